page.png
size: 4, 4
format: RGBA8888
filter: Nearest, Nearest
repeat: none
5,1,14,10,F13,S9,E20,M5,R1,a,amulet003,9
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
5,1,19,13,F15,S9,E24,M6,R5,a,foot006,7
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
5,-1,19,14,F16,S10,E25,M7,R7,p,potion013,13,SK3,25
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
6,0,17,12,F15,S10,E24,M6,R1,a,head020,9
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
6,0,21,16,F17,S11,E27,M8,R4,f,weapon034,6,SK12,15
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
7,-1,20,14,F18,S11,E28,M7,R1,a,weapon006,10
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
7,-1,26,18,F21,S11,E33,M8,R4,u,weapon004,7
  rotate: false
  xy: 0, 0
  size: 80, 80
  orig: 80, 80
  offset: 0, 0
  index: -1
999,0,50,25,F18,S20,E60,M9,R999,a,scroll001,100
  rotate: false
  xy: 0, 0
  size: 120, 120
  orig: 120, 120
  offset: 0, 0
  index: -1
