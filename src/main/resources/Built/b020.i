page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
intro
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
nextI
  rotate: false
  xy: 0, 0
  size: 100, 60
  orig: 100, 60
  offset: 0, 0
  index: -1
