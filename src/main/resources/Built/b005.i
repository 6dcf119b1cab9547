page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
backgroundMenuM
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
menuCharacterM
  rotate: false
  xy: 0, 0
  size: 300, 300
  orig: 300, 300
  offset: 0, 0
  index: -1
exitCreateTeam
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
okMenu
  rotate: false
  xy: 0, 0
  size: 100, 50
  orig: 100, 50
  offset: 0, 0
  index: -1
button2
  rotate: false
  xy: 0, 0
  size: 160, 60
  orig: 160, 60
  offset: 0, 0
  index: -1
backgroundM
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
exitCreate
  rotate: false
  xy: 0, 0
  size: 64, 64
  orig: 64, 64
  offset: 0, 0
  index: -1
button4
  rotate: false
  xy: 0, 0
  size: 280, 80
  orig: 280, 80
  offset: 0, 0
  index: -1
button4b
  rotate: false
  xy: 0, 0
  size: 200, 70
  orig: 200, 70
  offset: 0, 0
  index: -1
button5
  rotate: false
  xy: 0, 0
  size: 250, 80
  orig: 250, 80
  offset: 0, 0
  index: -1
yellowArrowM
  rotate: false
  xy: 0, 0
  size: 40, 40
  orig: 40, 40
  offset: 0, 0
  index: -1
backgroundHelp
  rotate: false
  xy: 0, 0
  size: 800, 480
  orig: 800, 480
  offset: 0, 0
  index: -1
